/*
 * Date predicates on OfferDo that place an offer against the current time: whether now falls
 * inside its start and end instants, whether it has ended, and on which calendar day it starts or
 * ends relative to today. Day checks pass both sides through startOfDay, so the time of day is
 * ignored. startsSoon and isEndingSoon only combine the single-day checks.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import pco.offers.utils.LocaleUtils
import app.util2.DateUtils.startOfDay
import java.util.Calendar
import java.util.Locale

fun OfferDo.isActiveByPrimaryFlag(): Boolean {
    var flag = false

    // Dates are tested only when details.allowDefer is set; otherwise the result is false. Both
    // bounds are exclusive, so a current instant equal to startDate or endDate gives false.
    if (details.allowDefer) {
        val today = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.time = this.startDate
        endDate.time = this.endDate

        if (today.after(startDate) && today.before(endDate)) {
            flag = true
        }
    }

    return flag
}

fun OfferDo.isActiveBySecondaryFlag(): Boolean {
    var flag = false

    // Same window test as isActiveByPrimaryFlag, but gated on allowReject instead of allowDefer.
    if (details.allowReject) {
        val today = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.time = this.startDate
        endDate.time = this.endDate

        if (today.after(startDate) && today.before(endDate)) {
            flag = true
        }
    }

    return flag
}

fun OfferDo.hasEnded(): Boolean {
    val currentTime = Calendar.getInstance(Locale.getDefault())
    val endDate = Calendar.getInstance(Locale.getDefault())
    endDate.time = this.endDate
    // Absolute milliseconds are compared, so the locale has no effect. An end exactly at the
    // current millisecond does not count as ended.
    return endDate.timeInMillis < currentTime.timeInMillis
}

fun OfferDo.endsWithinWeek(): Boolean {
    val todayCal = Calendar.getInstance(LocaleUtils.default).startOfDay()
    todayCal.add(Calendar.DAY_OF_YEAR, 7)

    val endCal = Calendar.getInstance()
    endCal.time = this.endDate
    // The comparison is strictly before today plus 7 days, so end days from today through today+6
    // qualify. Any end day already past also gives true.
    return endCal.startOfDay().timeInMillis < todayCal.timeInMillis
}

fun OfferDo.endsToday(): Boolean {
    val todayCal = Calendar.getInstance(LocaleUtils.default).startOfDay()

    val endCal = Calendar.getInstance()
    endCal.time = this.endDate
    val endDay = endCal.startOfDay()

    // A match needs both fields to be the same calendar day; DAY_OF_YEAR alone would also match
    // that day in another year.
    return endDay.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
        endDay.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)
}

fun OfferDo.endsTomorrow(): Boolean {
    val endCal = Calendar.getInstance()
    endCal.time = this.endDate
    val endDay = endCal.startOfDay()

    val tomorrowCal = Calendar.getInstance(LocaleUtils.default).startOfDay()
    // Calendar.add rolls over the year end, so on Dec 31 this becomes Jan 1 of the next year,
    // which is why YEAR is compared too.
    tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)

    return endDay.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) &&
        endDay.get(Calendar.DAY_OF_YEAR) == tomorrowCal.get(Calendar.DAY_OF_YEAR)
}

/**
 * Together these are true for any start day from tomorrow onward: startsTomorrow covers tomorrow,
 * and startsAfterTomorrow covers every later day.
 */
fun OfferDo.startsSoon(): Boolean = this.startsAfterWeek() || this.startsTomorrow() || this.startsAfterTomorrow()

fun OfferDo.isExpiredOffer(): Boolean = hasEnded()

/**
 * Only three day pairs qualify: starts and ends today, started yesterday and ends today, or starts
 * today and ends tomorrow. A start on any other day never qualifies.
 */
fun OfferDo.isEndingSoon(): Boolean = (startsToday() && endsToday()) || (startedYesterday() && endsToday()) || (startsToday() && endsTomorrow())

// True when the start day lies later than today plus the given number of days.
fun OfferDo.startsAfterDays(days: Int): Boolean {
    val todayCal = Calendar.getInstance(LocaleUtils.default).startOfDay()
    todayCal.add(Calendar.DAY_OF_YEAR, days)

    val startCal = Calendar.getInstance()
    startCal.time = this.startDate

    // The comparison is strict, so with days = 7 a start on today+7 gives false and a start on
    // today+8 gives true.
    return startCal.startOfDay().timeInMillis > todayCal.timeInMillis
}

fun OfferDo.startsAfterWeek(): Boolean = startsAfterDays(7)

/**
 * Only start days from the day after tomorrow onward count; tomorrow itself gives false.
 */
fun OfferDo.startsAfterTomorrow(): Boolean = startsAfterDays(1)

fun OfferDo.startsToday(): Boolean {
    val todayCal = Calendar.getInstance(LocaleUtils.default).startOfDay()

    val startCal = Calendar.getInstance()
    startCal.time = this.startDate
    val startDay = startCal.startOfDay()

    return startDay.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
        startDay.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)
}

fun OfferDo.startsTomorrow(): Boolean {
    val tomorrowCal = Calendar.getInstance(LocaleUtils.default).startOfDay()
    tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)

    val startCal = Calendar.getInstance()
    startCal.time = this.startDate
    val startDay = startCal.startOfDay()

    return startDay.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) &&
        startDay.get(Calendar.DAY_OF_YEAR) == tomorrowCal.get(Calendar.DAY_OF_YEAR)
}

fun OfferDo.startedYesterday(): Boolean {
    val yesterdayCal = Calendar.getInstance(LocaleUtils.default).startOfDay()
    yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)

    val startCal = Calendar.getInstance()
    startCal.time = this.startDate
    val startDay = startCal.startOfDay()

    return startDay.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
        startDay.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)
}
