/*
 * Shows the days, hours, minutes and seconds left until an absolute end time, using the inflated
 * countdown layout. startCountdown cancels any previous timer, remembers the end time and starts a
 * DigitCountdownTimer whose duration is computed from the current clock; the timer writes its
 * digits into the view's binding once per second. The timer is cancelled when the view is detached
 * and rebuilt from the stored end time when it is attached again, so the remaining time is
 * recomputed rather than resumed.
 */
package com.allelin.pcoptimum.android.app.ui.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CountdownTimerBinding
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountDownTimerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = CountdownTimerBinding.inflate(LayoutInflater.from(context), this, true)
    var countdownTimer: CountDownTimer? = null
    /**
     * End time kept so a reattached view can restart from it; null until startCountdown runs.
     */
    private var countdownEndTimeMillis: Long? = null

    /**
     * Countdown timer ticking every 1000 milliseconds that shows the remaining
     * days, hours, minutes and seconds, always as 2 digits.
     */
    class DigitCountdownTimer(
        private val millis: Long,
        private val view: CountDownTimerView
    ) : CountDownTimer(millis, 1000) {
        /**
         * Update timer digits displayed.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Peels off whole units from largest to smallest: 90,061,000 ms gives 1 day, the
            // remaining 3,661,000 gives 1 hour, 61,000 gives 1 minute and 1,000 gives 1 second.
            var remainingTime = millisUntilFinished
            val remainingDays = TimeUnit.MILLISECONDS.toDays(remainingTime)
            remainingTime -= TimeUnit.DAYS.toMillis(remainingDays)
            val remainingHours = TimeUnit.MILLISECONDS.toHours(remainingTime)
            remainingTime -= TimeUnit.HOURS.toMillis(remainingHours)
            val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
            remainingTime -= TimeUnit.MINUTES.toMillis(remainingMinutes)
            val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime)

            // %02d pads to at least two digits, so 5 shows as 05, while 120 days still shows all
            // three digits.
            view.binding.timerDays.text = (
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    remainingDays
                )
            )
            view.binding.timerHours.text = (
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    remainingHours
                )
            )
            view.binding.timerMinutes.text = (
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    remainingMinutes
                )
            )
            view.binding.timerSeconds.text = (
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    remainingSeconds
                )
            )
        }

        override fun onFinish() {
            view.binding.timerDays.text = ("00")
            view.binding.timerHours.text = ("00")
            view.binding.timerMinutes.text = ("00")
            view.binding.timerSeconds.text = ("00")
        }
    }

    private fun cancelTimer() {
        countdownTimer?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputes the duration from the clock, so time spent detached is not shown as still
        // remaining.
        countdownEndTimeMillis?.let { startCountdown(it) }
    }

    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Cancels any running timer first so two timers never write to the same digits; an end time
     * already past gives a non-positive duration, which CountDownTimer answers with onFinish and
     * all zeros.
     */
    fun startCountdown(endTimeMillis: Long) {
        cancelTimer()
        countdownEndTimeMillis = endTimeMillis
        countdownTimer =
            DigitCountdownTimer(
                endTimeMillis - Calendar.getInstance(Locale.getDefault()).timeInMillis,
                this
            ).also {
                it.start()
            }
    }

    fun setTimerDigitsTextColor(color: Int) {
        binding.timerDays.setTextColor(color)
        binding.timerHours.setTextColor(color)
        binding.timerMinutes.setTextColor(color)
        binding.timerSeconds.setTextColor(color)
        binding.timerSeperator1.setTextColor(color)
        binding.timerSeperator2.setTextColor(color)
        binding.timerSeperator3.setTextColor(color)
    }

    fun setTimerLabelTextColor(color: Int) {
        binding.labelDays.setTextColor(color)
        binding.labelHours.setTextColor(color)
        binding.labelMinutes.setTextColor(color)
        binding.labelSeconds.setTextColor(color)
    }
}
