package com.qq.e.comm.util;

/** Stand-in for the GDT ad SDK, with no ads. */
public class AdError {
}
