package com.allelin.pcoptimum.android.app.utils

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth.TokenManager
import app.component.AppComponentHolder
import app.diagnostics.ErrorReporter
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject

/**
 * After this package is replaced, keeps the running process with the highest pid and kills the
 * others.
 */
class AppUpgradeReceiver : BroadcastReceiver() {
    @Inject lateinit var errorLogger: ErrorReporter
    @Inject lateinit var tokenManager: TokenManager
    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs for every broadcast, before the action check.
        AppComponentHolder.appComponent.inject(this)

        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }

        val myPid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.getApplicationContext().getPackageName()
        val processesToKill: MutableList<Int> = ArrayList()
        val processesRunning = manager.runningAppProcesses
        // The sentinel loses to any real pid, and the 0 < pid check keeps it out of the kill list.
        var pidToKeep: Int = Int.MIN_VALUE
        val messageQueue: Deque<String> = LinkedList()
        var shouldForceKill = false
        var counter = 0

        // Get the list of the processes that are running this application.
        for (process in processesRunning) {
            // push adds at the head and remove() takes from the head, so messages are logged
            // newest first: pushing A then B logs B, then A.
            messageQueue.push("Analysing process " + process.pid)

            // A process can list several packages; counter counts each matching entry.
            for (pkg in process.pkgList) {
                if (packageName == pkg) {
                    counter++

                    pidToKeep = selectPidToKill(process.pid, pidToKeep, processesToKill)
                }
            }
        }
        messageQueue.push("Total process analysed $counter")
        messageQueue.push("Letting process to run $pidToKeep")
        messageQueue.push("Total process to be killed ${processesToKill.size}")

        // KILL IT!
        for (pid in processesToKill) {
            // This process is killed last, so every other process is signalled before it exits.
            if (pid == myPid) {
                messageQueue.push("Signalling self process to be killed")
                shouldForceKill = true
                continue
            }
            messageQueue.push("Killing process $pid")
            android.os.Process.killProcess(pid)
        }
        if (shouldForceKill) {
            messageQueue.push("Killing Self $myPid")
            // The logging below runs only if this process was not killed here.
            android.os.Process.killProcess(myPid)
        }
        // A report is sent only when more than one matching process was found.
        if (counter > 1) {
            errorLogger.setUserId(tokenManager.userId)
            while (messageQueue.isNotEmpty()) {
                errorLogger.logMessage(messageQueue.remove())
            }
            errorLogger.logException(RuntimeException("Fake exception, review `Logs` tab in firebase."))
        }
        messageQueue.clear()
    }

    /**
     * Selects the proper pid.
     *
     * When multiple processes are running, the one with the highest pid is kept and the others
     * have to be killed.
     * This method compares the given pid from the current system with the pid to keep.
     * It returns the higher pid of the two and adds the lower one (if it is a valid pid)
     * to the `extraProcess` list to be killed by the caller method.
     *
     * @param incomingPid            the pid that is being analysed
     * @param currentLargestPid      the pid that will be kept
     * @param extraProcess  the list collecting the processes to kill
     *
     * @return the keepAlivePid the proper pid to keep alive
     */
    private fun selectPidToKill(incomingPid: Int, currentLargestPid :Int, extraProcess : MutableList<Int>): Int {
        // Example: pids 300, 500, 400 in that order keep 500 and kill [300, 400]. A pid equal to
        // the kept one is added to the kill list.
        var pid : Int = currentLargestPid
        if (incomingPid > pid) {
            // Ignore and store the processes that have the lower PID, they will be terminated.
            if (0 < pid) {
                extraProcess.add(pid)
            }
            pid = incomingPid
        } else {
            extraProcess.add(incomingPid)
        }
        return pid
    }
}
