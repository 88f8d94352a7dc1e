/*
 * Holds a notice's url, title, type, id, tag and list text.
 */
package com.mivalin.mivalin.model.repository

data class NoticeModel(
    var url: String,
    var list: String,
    val tag: String,
    var id: String,
    var type: String,
    var title: String
)
