package offers

import com.google.gson.annotations.SerializedName

/**
 * Error body of the partners API (initial offers to wallet): its error code.
 */
class ErrorResponse(@SerializedName("errorCode") private val errorCode: String?) {
    fun errorCode(): String = errorCode.orEmpty()
}
