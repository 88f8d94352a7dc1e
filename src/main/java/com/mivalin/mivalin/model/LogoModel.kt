/*
 * Carries a single icon string that may be null.
 */
package com.mivalin.mivalin.model

data class LogoModel(
    val icon: String?
)
