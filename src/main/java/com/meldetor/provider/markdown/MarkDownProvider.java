package com.meldetor.provider.markdown;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.meldetor.provider.markdown.extension.emoji.Emoji;
import com.meldetor.provider.markdown.extension.emoji.EmojiManager;
import com.meldetor.provider.markdown.extension.mention.Mention;
import com.meldetor.provider.scheme.LinkParserHelper;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.commonmark.ext.task.list.items.TaskListItemMarker;
import org.commonmark.ext.task.list.items.TaskListItemsExtension;
import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Image;
import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.html.HtmlNodeRendererContext;
import org.commonmark.renderer.html.HtmlRenderer;
import org.commonmark.renderer.html.HtmlWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders markdown bodies with commonmark: `:name:` of a known emoji becomes an {@link Emoji} node
 * shown as the emoji, `@login` a {@link Mention} node shown as a link to the user's web page;
 * ~~text~~ is struck through and a task list item starts with its checkbox. Code,
 * links and images keep their text as it is; raw HTML is shown as text.
 */
public class MarkDownProvider {
    /**
     * A mention's `@` must not follow a word, dot, slash or `@` (so e-mail addresses stay text).
     */
    private static final Pattern INLINE = Pattern.compile("(?<![A-Za-z0-9_.@/])@([A-Za-z0-9][A-Za-z0-9-]{0,38})|:([a-z0-9_+-]+):");
    private static final List<Extension> EXTENSIONS = Arrays.asList(StrikethroughExtension.create(), TaskListItemsExtension.create());
    private static final Parser PARSER = Parser.builder().extensions(EXTENSIONS).postProcessor(MarkDownProvider::addNodes).build();
    private static final HtmlRenderer RENDERER = HtmlRenderer.builder().escapeHtml(true).sanitizeUrls(true)
            .nodeRendererFactory(InlineRenderer::new).extensions(EXTENSIONS).build();

    @NonNull public static String toHtml(@Nullable String markdown) {
        return markdown == null ? "" : RENDERER.render(PARSER.parse(markdown));
    }

    /**
     * Shows the rendered body in the text view, its links clickable.
     */
    @SuppressWarnings("deprecation") public static void setMdText(@NonNull TextView textView, @Nullable String markdown) {
        Spanned html = Html.fromHtml(toHtml(markdown));
        int end = html.length();
        while (end > 0 && Character.isWhitespace(html.charAt(end - 1))) end--;
        textView.setText(html.subSequence(0, end));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static Node addNodes(Node document) {
        document.accept(new AbstractVisitor() {
            @Override public void visit(Link link) {}

            @Override public void visit(Image image) {}

            @Override public void visit(Text text) {
                split(text);
            }
        });
        return document;
    }

    /**
     * Puts the text's mentions and known emoji in nodes of their own, each holding the login or name
     * as its one Text child.
     */
    private static void split(Text text) {
        String literal = text.getLiteral();
        Matcher matcher = INLINE.matcher(literal);
        int last = 0;
        int from = 0;
        while (from < literal.length() && matcher.find(from)) {
            from = matcher.end();
            String login = matcher.group(1);
            if (login == null && EmojiManager.get(matcher.group(2)) == null) {
                from--; // the closing colon may open the next name
                continue;
            }
            CustomNode node = login != null ? new Mention() : new Emoji();
            node.appendChild(new Text(login != null ? login : matcher.group(2)));
            if (matcher.start() > last) text.insertBefore(new Text(literal.substring(last, matcher.start())));
            text.insertBefore(node);
            last = matcher.end();
        }
        if (last == 0) return;
        if (last < literal.length()) text.insertBefore(new Text(literal.substring(last)));
        text.unlink();
    }

    private static class InlineRenderer implements NodeRenderer {
        private final HtmlNodeRendererContext context;

        InlineRenderer(HtmlNodeRendererContext context) {
            this.context = context;
        }

        @Override public Set<Class<? extends Node>> getNodeTypes() {
            return new HashSet<>(Arrays.asList(Emoji.class, Mention.class, TaskListItemMarker.class));
        }

        @Override public void render(Node node) {
            if (node instanceof TaskListItemMarker) {
                context.getWriter().text(((TaskListItemMarker) node).isChecked() ? "\u2611 " : "\u2610 ");
                return;
            }
            String name = ((Text) node.getFirstChild()).getLiteral();
            HtmlWriter html = context.getWriter();
            if (node instanceof Emoji) {
                html.text(EmojiManager.get(name));
                return;
            }
            String url = context.encodeUrl(LinkParserHelper.getWebUrl() + name);
            html.tag("a", context.extendAttributes(node, "a", Collections.singletonMap("href", url)));
            html.text("@" + name);
            html.tag("/a");
        }
    }
}
