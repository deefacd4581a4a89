/*
 * Each case runs markdown through toHtml and compares the trimmed HTML. Mentions are expected as
 * links to LinkParserHelper's web URL plus the login.
 */
package com.meldetor.provider.markdown;

import com.meldetor.provider.scheme.LinkParserHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Rules: which `:name:` and `@login` become Emoji and Mention nodes, and how they render.
 */
public class MarkDownProviderTest {

    private static String html(String markdown) {
        return MarkDownProvider.toHtml(markdown).trim();
    }

    @Test public void emojiAndMentionNodes() {
        String user = "<a href=\"" + LinkParserHelper.getWebUrl() + "octo\">@octo</a>";
        assertEquals("<p>Hi " + user + ", " + user + "! 😄</p>", html("Hi @octo, @octo! :smile:"));
        // Adjacent codes both convert and an unknown name stays text; in x:nope:smile: only
        // :smile: becomes an emoji.
        assertEquals("<p>👍🎉 x:nope😄 :not_known:</p>", html(":+1::tada: x:nope:smile: :not_known:"));
        assertEquals("<p>mail a@b.com or @-x</p>", html("mail a@b.com or @-x"));
        // Code spans and link text keep @ and :name: as written, while emphasis still gets a
        // mention inside.
        assertEquals("<p><code>@octo :smile:</code> <a rel=\"nofollow\" href=\"http://x/\">@octo</a> <em>" + user + "</em></p>",
                html("`@octo :smile:` [@octo](http://x/) _@octo_"));
        // Raw HTML is escaped, and a bare @ gives no mention.
        assertEquals("<p>&lt;b&gt;@&lt;/b&gt;</p>", html("<b>@</b>"));
        assertEquals("<p><del>gone</del></p>\n<ul>\n<li>\u2610 todo</li>\n<li>\u2611 done</li>\n</ul>", html("~~gone~~\n\n- [ ] todo\n- [x] done"));
    }
}
