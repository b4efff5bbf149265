/*
 * Base for JSON-RPC bodies: fixed version 2.0 and a millisecond-timestamp id.
 */
package pl.lordator.android.lib.onetkonto.network.request

import java.util.Date

open class JsonRpcRequest {
    val jsonrpc = "2.0"
    val id: Long = Date().time
}
