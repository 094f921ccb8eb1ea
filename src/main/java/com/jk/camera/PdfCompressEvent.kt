package com.jk.camera

/** Slimming progress in percent (0-100), posted on EventBus after each page. */
class PdfCompressEvent(val progress: Float)
