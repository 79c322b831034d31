// Stand-in for ARouter's @Route (whose route table needs an APK's dex files or its Gradle plugin): kept at run time so the stand-in ARouter finds each screen's path.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
