// Stand-in for Matisse's ImageEngine: only the type the app hands to imageEngine(); the stand-in picker is the system's, which draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
