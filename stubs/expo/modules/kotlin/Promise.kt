// Stand-in for Expo's Promise: keeps what an AsyncFunction resolved or rejected it with.
package expo.modules.kotlin

class Promise {
  var isSettled = false
    private set
  var value: Any? = null
    private set
  var code: String? = null
    private set
  var message: String? = null
    private set

  fun resolve(value: Any?) = settle(value, null, null)

  fun reject(code: String, message: String?, cause: Throwable?) = settle(null, code, message)

  private fun settle(value: Any?, code: String?, message: String?) {
    check(!isSettled) { "Promise settled twice" }
    isSettled = true
    this.value = value
    this.code = code
    this.message = message
  }
}
