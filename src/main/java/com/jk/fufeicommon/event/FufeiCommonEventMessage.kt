package com.jk.fufeicommon.event

/**
 * An event of the personal centre: [code] from [FufeiCommonEventbusCode].
 */
class FufeiCommonEventMessage<T>(val code: Int)
