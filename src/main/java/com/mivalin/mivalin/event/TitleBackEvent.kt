package com.mivalin.mivalin.event

/**
 * @description 项目顶部是否需要返回
 */
class TitleBackEvent(var ifcanback: Boolean)
