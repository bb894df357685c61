package bridges

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.core.splashscreen.SplashScreen
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

import ua.calralia.book_story.ui.main.MainActivity
import ua.calralia.book_story.ui.main.MainModel

/**
 * One wrapper serves several callback interfaces. Each callback casts target to the type it
 * expects, so the wrong target type throws ClassCastException.
 */
class TargetDelegate(val target: Any) : SplashScreen.KeepOnScreenCondition, EventListener.Factory, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty<Application, Any?>, NodeVisitor {

    /**
     * Appends the raw content of data, comment and CDATA nodes to the StringBuilder target. Other
     * nodes, such as elements and text, add nothing, and depth is ignored.
     */
    override fun b(node: Node, depth: Int) {
        val elementList = Element.u
        val isData = node is DataNode
        val out = (target as StringBuilder)

        if (isData) {
            out.append((node as DataNode).H())
        } else if (node is Comment) {
            out.append((node as Comment).H())
        } else {
            val isCData = node is CDataNode
            if (isCData) {
                out.append((node as CDataNode).H())
            }
        }
    }

    /**
     * The call is ignored, so every call receives the same listener instance.
     */
    override fun create(call: Call): EventListener {
        Util.a
        return target as EventListener
    }

    override fun getValue(thisRef: Application, property: KProperty<*>): Any? {
        return SavedStateHandleSaverKt.b(
            target, thisRef, property
        )
    }

    /**
     * The commit is handled against the View held in target, with flags and opts passed through
     * unchanged.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun shouldKeepOnScreen(): Boolean {
        // Keep the splash screen visible until the main model reports it is ready
        return !((target as MainActivity).mainModelDelegate.value as MainModel).isReady.value
    }
}
