// Stand-in for Matisse's GlideEngine: the engine the app chooses; the system picker used by the stand-in draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
