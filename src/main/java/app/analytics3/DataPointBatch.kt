/*
 * Pairs a list of data points with their batch metadata and SDK identifiers.
 */
package app.analytics3

import inbox.DataPoint

class DataPointBatch(
    val dataPoints: List<DataPoint>,
    val batchMeta: BatchMeta,
    val sdkIdentifiers: SdkIdentifiers
)
