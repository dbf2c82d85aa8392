/*
 * Wraps one public JavaScript-enabled flag; getDefault returns an instance with that flag set to
 * true.
 */
package app.push.config

class JavascriptConfig(val isJavaScriptEnabled: Boolean) {

    companion object {
        fun getDefault(): JavascriptConfig {
            return JavascriptConfig(true)
        }
    }

    override fun toString(): String {
        return "JavascriptConfig(isJavascriptEnabled=$isJavaScriptEnabled)"
    }
}
