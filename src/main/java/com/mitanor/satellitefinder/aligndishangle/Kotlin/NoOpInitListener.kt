package com.mitanor.satellitefinder.aligndishangle.Kotlin

import d.b.b.b.a.w.b_2
import d.b.b.b.a.w.c_2

/**
 * Implements c_2 with an a callback that ignores the given status.
 */
object NoOpInitListener: c_2 {
    override fun a(status: b_2) {

    }
}
