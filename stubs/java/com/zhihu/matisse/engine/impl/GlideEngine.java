package com.zhihu.matisse.engine.impl;

/** Part of the Matisse replacement: the system's picker loads its own thumbnails. */
public class GlideEngine {
}
