/*
 * Groups error and success entries as non-null lists, which may be empty.
 */
package valrezo

data class ValreZoResponseDo(
    val error: List<ValreZoErrorDo>,
    val success: List<ValreZoSuccessDo>
)
