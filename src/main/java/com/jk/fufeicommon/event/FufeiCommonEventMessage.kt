package com.jk.fufeicommon.event

/**
 * An event of the personal centre: [code] from [FufeiCommonEventbusCode], with optional [data].
 */
class FufeiCommonEventMessage<T>(val code: Int, val data: T? = null)
