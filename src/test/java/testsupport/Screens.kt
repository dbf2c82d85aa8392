package testsupport

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import org.robolectric.Robolectric
import java.io.File

/** Reads what an activity shows: its view tree with texts, the fragments on screen, a PNG of the window. */
object Screens {
    /** The content view of a plain, started activity: a parent for views made outside any screen. */
    fun plainParent(): FrameLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return FrameLayout(activity).also(activity::setContentView)
    }

    /** Makes a view in a plain activity, attaches it, runs [attached], then detaches and attaches it again. */
    fun <V : View> reattached(make: (Context) -> V, attached: (V) -> Unit = {}): V {
        val parent = plainParent()
        return make(parent.context).also { parent.addView(it); attached(it); parent.removeView(it); parent.addView(it) }
    }

    fun dump(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    /** Pauses [fragment] and resumes it again, as leaving the app and coming back does. */
    fun pauseAndResume(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
    }

    fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) {
            list.forEach { all += it; walk(it.childFragmentManager.fragments) }
        }
        walk(activity.supportFragmentManager.fragments)
        return all.filter { it.isVisible }
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The first shown text view under [root] whose text is [text] (or holds it, unless [exact]). */
    fun textView(root: View, text: String, exact: Boolean = true): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && if (exact) root.text?.toString() == text else text in root.text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text, exact)?.let { return it }
        return null
    }

    /**
     * What a person could not read or tap on [activity]'s screen, laid out at the device's size: a shown text or
     * tappable view with no width or height, a shown text with no width to draw in (its paddings and drawables take
     * it all), a shown button or tappable row made to show a word that shows none, a text that breaks a word across
     * its lines, a tappable view that a tap on its middle does not reach (another tappable
     * view lies over it there), and two shown texts drawn over each other (a passing message aside).
     */
    fun layoutFaults(activity: Activity): List<String> {
        val root = layOut(activity)
        val faults = mutableListOf<String>()
        val taps = mutableListOf<Pair<View, android.graphics.Rect>>()
        val texts = mutableListOf<Pair<View, android.graphics.Rect>>()
        fun name(v: View) = v.javaClass.simpleName + (runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrNull() ?: "") +
            ((v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")
        fun walk(v: View) {
            // A passing message (a snackbar) lies over the screen by design.
            if (v.visibility != View.VISIBLE || v is com.google.android.material.snackbar.Snackbar.SnackbarLayout) return
            // A toolbar's own title view is left unsized when a collapsing toolbar draws the title itself.
            val shown = (v is TextView && !v.text.isNullOrEmpty() && v.parent !is androidx.appcompat.widget.Toolbar) || (v.isClickable && v !is ViewGroup)
            if (shown && (v.width == 0 || v.height == 0)) faults += "${name(v)} is ${v.width}x${v.height}"
            else if (shown && v is TextView && v.width - v.totalPaddingLeft - v.totalPaddingRight <= 0) faults += "${name(v)} has no width to draw in"
            // A button or row made to show a word (an input, a check box aside) that shows none.
            if (v.isClickable && v !is android.widget.CompoundButton && holds(v, TextView::class.java) &&
                !holds(v, android.widget.EditText::class.java) && !showsWord(v)) faults += "${name(v)} has no word"
            val seen = android.graphics.Rect()
            if (v.isClickable && v !is ViewGroup && v.getGlobalVisibleRect(seen)) taps += v to seen
            if (v is TextView && !v.text.isNullOrEmpty() && v.layout != null) {
                drawnText(v)?.let { texts += v to it }
                val ends = (0 until v.layout.lineCount - 1).map { v.layout.getLineEnd(it) }
                if (ends.any { it in 1 until v.text.length && v.text[it - 1].isLetterOrDigit() && v.text[it].isLetterOrDigit() }) faults += "${name(v)} breaks a word"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        for ((v, seen) in taps) {
            val reached = tapTarget(root, seen.centerX(), seen.centerY())
            if (reached != null && reached !== v) faults += "${name(reached)} lies over ${name(v)}"
        }
        for (i in texts.indices) for (j in i + 1 until texts.size) {
            if (android.graphics.Rect.intersects(texts[i].second, texts[j].second)) faults += "${name(texts[i].first)} is drawn over ${name(texts[j].first)}"
        }
        return faults
    }

    /** Where [v]'s laid-out text is drawn in the window (its lines' extent, inside the part of the view that shows), if it shows. */
    private fun drawnText(v: TextView): android.graphics.Rect? {
        val layout = v.layout
        val seen = android.graphics.Rect()
        if (layout.lineCount == 0 || !v.getGlobalVisibleRect(seen)) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.totalPaddingLeft - v.scrollX
        val y = at[1] + v.totalPaddingTop - v.scrollY
        val lines = 0 until layout.lineCount
        val drawn = android.graphics.Rect(
            x + lines.minOf { layout.getLineLeft(it) }.toInt(), y + layout.getLineTop(0),
            x + kotlin.math.ceil(lines.maxOf { layout.getLineRight(it) }).toInt(), y + layout.getLineBottom(layout.lineCount - 1),
        )
        return drawn.takeIf { it.intersect(seen) }
    }

    /** The tappable view a tap at window point ([x], [y]) reaches: touches go to the children on top first (by Z, then last drawn). */
    private fun tapTarget(v: View, x: Int, y: Int): View? {
        val seen = android.graphics.Rect()
        if (v.visibility != View.VISIBLE || v is com.google.android.material.snackbar.Snackbar.SnackbarLayout ||
            !v.getGlobalVisibleRect(seen) || !seen.contains(x, y)) return null
        if (v is ViewGroup) {
            val onTop = (0 until v.childCount).sortedWith(compareByDescending<Int> { v.getChildAt(it).z }.thenByDescending { it })
            for (i in onTop) tapTarget(v.getChildAt(i), x, y)?.let { return it }
        }
        return v.takeIf { it.isClickable }
    }

    /** Whether [v] is or holds (shown or not) a view of [type]. */
    private fun holds(v: View, type: Class<*>): Boolean = type.isInstance(v) || (v is ViewGroup && (0 until v.childCount).any { holds(v.getChildAt(it), type) })

    /** Whether [v] shows a word (or, for an icon button, its icon). */
    private fun showsWord(v: View): Boolean = v.visibility == View.VISIBLE && when (v) {
        is TextView -> !v.text.isNullOrBlank() || v.compoundDrawables.any { it != null }
        is ViewGroup -> (0 until v.childCount).any { showsWord(v.getChildAt(it)) }
        else -> false
    }

    fun savePng(activity: Activity, file: File): Boolean = runCatching {
        val root = activity.window.decorView
        if (root.isLayoutRequested || root.width == 0) layOut(activity)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess

    /** Measures and lays out [activity]'s window at the device's size; returns its root. */
    private fun layOut(activity: Activity): View {
        val root = activity.window.decorView
        val size = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return root
    }
}
