/*
 * A single Function picks one of eight small mappings by kind: collection factories, finishing a
 * string joiner, casting to a text node, read-only list wrapping, and extracting text or HTML from
 * jsoup nodes.
 */
package app.html.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class NodeMapper implements Function {
    // Selects which mapping is applied.
    public final int kind;

    public NodeMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The character is ignored and every call returns a new list, which fits a per-key
                // factory.
                Character character = (Character) obj;
                return new ArrayList();
            case 1:
                return new IdentityHashMap();
            case 2:
                StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
                return stringJoiner.complete();
            case 3:
                // Throws ClassCastException when the node is not a TextNode.
                return TextNode.class.cast((Node) obj);
            case 4:
                return Collections.unmodifiableList((List) obj);
            case 5:
                Node node = (Node) obj;
                // A TextNode gives its whole text, a <br> gives a newline, anything else an
                // empty string.
                return node instanceof TextNode ? ((TextNode) node).getWholeText() : node.nameIs("br") ? "\n" : "";
            case 6:
                return ((Element) obj).text();
            // Kind 7 and any unknown kind return the element's inner HTML, whereas kind 6 returns
            // its combined text.
            default:
                return ((Element) obj).html();
        }
    }
}
