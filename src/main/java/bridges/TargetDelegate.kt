/*
 * Adapts one stored target to five callback interfaces, each casting target to the type that
 * callback needs, so an instance works only for the roles that match what it holds. Text
 * collection from jsoup nodes, OkHttp listener creation, property delegation, keyboard content
 * commits and the splash-screen condition share nothing but target.
 */
package bridges

import android.app.Application
import android.content.ClipData
import android.os.Bundle
import android.view.View

import androidx.core.splashscreen.SplashScreen
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

import ua.calralia.book_story.ui.main.MainActivity

class TargetDelegate(val target: Any) : SplashScreen.KeepOnScreenCondition, EventListener.Factory, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty<Application, Any?>, NodeVisitor {

    override fun head(node: Node, depth: Int) {
        val isData = node is DataNode
        val out = (target as StringBuilder)

        // Only data, comment and CDATA nodes add text; elements and plain text nodes append
        // nothing.
        if (isData) {
            out.append(node.wholeData)
        } else if (node is Comment) {
            out.append(node.data)
        } else {
            val isCData = node is CDataNode
            if (isCData) {
                out.append(node.wholeText)
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same listener instance, so that one listener sees events from all
        // calls.
        return target as EventListener
    }

    override fun getValue(thisRef: Application, property: KProperty<*>): Any? {
        return target
    }

    /**
     * The commit is handled against the View held in target, with opts passed through unchanged as
     * the content's extras.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // performReceiveContent returns whatever content was not consumed, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri)), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()) == null
    }

    override fun shouldKeepOnScreen(): Boolean {
        // Keep the splash screen visible until the main model reports it is ready
        return !(target as MainActivity).mainModelDelegate.value.isReady.value
    }
}
