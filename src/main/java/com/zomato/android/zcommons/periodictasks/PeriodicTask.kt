package com.zomato.android.zcommons.periodictasks

/** Work the periodic sync worker runs on each of its runs, for every task the app lists. */
interface PeriodicTask {
    /** Runs the task; [jobSource] names what started the run. False asks for the whole run to be retried. */
    fun execute(jobSource: String): Boolean
}
