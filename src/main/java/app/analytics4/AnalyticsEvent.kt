package app.analytics4

/**
 * One context entry of an AnalyticsLogData (page, user, user event, filter/sort data).
 */
interface AnalyticsEvent
