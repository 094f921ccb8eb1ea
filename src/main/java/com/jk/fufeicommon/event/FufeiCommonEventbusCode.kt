package com.jk.fufeicommon.event

/**
 * Codes of [FufeiCommonEventMessage].
 */
object FufeiCommonEventbusCode {
    /** The back button of the personal centre was tapped. */
    const val MINE_BACK = 1
}
