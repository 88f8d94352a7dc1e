/*
 * Names the sides a spacing decoration may pad; ALL means every side.
 */
package com.draterex.draterex.utils

enum class Space {
    LEFT, TOP, RIGHT, BOTTOM, ALL
}
