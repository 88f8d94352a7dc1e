/*
 * Pairs a nullable, mutable avatar value with a nullable, mutable base path.
 */
package com.mivalin.mivalin.model

data class UserAvatarModel(
    var basePath: String?,
    var avatar: String?
)
