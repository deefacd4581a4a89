package com.prettifier.pretty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.meldetor.helper.PrefGetter;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows source text as numbered lines with its comments, strings, numbers and keywords coloured, or
 * ready HTML (rendered markdown) as it is.
 */
public class PrettifyWebView extends WebView {
    private static final Pattern TOKENS = Pattern.compile(
            "(//[^\\n]*|/\\*[\\s\\S]*?\\*/|#[^\\n]*)|(\"(?:\\\\.|[^\"\\\\\\n])*\"|'(?:\\\\.|[^'\\\\\\n])*')|\\b(\\d+(?:\\.\\d+)?)\\b|"
                    + "\\b(abstract|boolean|break|case|catch|class|const|continue|def|default|do|double|else|enum|extends|"
                    + "false|final|finally|float|for|func|function|if|implements|import|in|int|interface|let|long|new|null|"
                    + "package|private|protected|public|return|static|struct|super|switch|this|throw|true|try|var|void|while)\\b");
    private static final String[] CLASSES = {"com", "str", "lit", "kwd"};
    /**
     * The code themes by name; each one's colours, in order: background, text, comments, strings,
     * numbers, keywords. The first is used when none was chosen.
     */
    public static final String[] THEMES = {"light", "dark", "sepia"};
    private static final String[][] COLOURS = {
            {"#ffffff", "#24292e", "#6a737d", "#032f62", "#005cc5", "#d73a49"},
            {"#1e1e1e", "#d4d4d4", "#6a9955", "#ce9178", "#b5cea8", "#569cd6"},
            {"#f4ecd8", "#433422", "#93806c", "#7a5c1e", "#a0522d", "#8b1e3f"}};
    @Nullable private String codeTheme;

    public PrettifyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows source in the given code theme instead of the one chosen in the settings.
     */
    public void setCodeTheme(@Nullable String codeTheme) {
        this.codeTheme = codeTheme;
    }

    public void setSource(@NonNull String source) {
        StringBuilder html = new StringBuilder("<html><head>").append(style(codeTheme != null ? codeTheme : PrefGetter.getCodeTheme()))
                .append("</head><body><ol>");
        for (String line : highlight(source).split("\n", -1)) html.append("<li>").append(line).append("</li>");
        loadDataWithBaseURL(null, html.append("</ol></body></html>").toString(), "text/html", "utf-8", null);
    }

    public void setGithubContent(@NonNull String html) {
        loadDataWithBaseURL(null, "<html><body>" + html + "</body></html>", "text/html", "utf-8", null);
    }

    @NonNull private static String style(@Nullable String theme) {
        String[] colours = COLOURS[Math.max(0, Arrays.asList(THEMES).indexOf(theme))];
        StringBuilder style = new StringBuilder("<style>body{margin:0;font-family:monospace;font-size:13px;background:")
                .append(colours[0]).append(";color:").append(colours[1]).append("}ol{margin:0;padding-left:3em}li{white-space:pre-wrap}");
        for (int i = 0; i < CLASSES.length; i++) style.append('.').append(CLASSES[i]).append("{color:").append(colours[i + 2]).append('}');
        return style.append("</style>").toString();
    }

    /**
     * The source as HTML, each token in a span of its kind; a token spanning lines is closed and
     * reopened at each line end so every line stands alone.
     */
    @NonNull static String highlight(@NonNull String source) {
        StringBuilder out = new StringBuilder();
        Matcher matcher = TOKENS.matcher(source);
        int last = 0;
        while (matcher.find()) {
            out.append(TextUtils.htmlEncode(source.substring(last, matcher.start())));
            for (int group = 1; group <= CLASSES.length; group++) {
                if (matcher.group(group) == null) continue;
                String open = "<span class=\"" + CLASSES[group - 1] + "\">";
                out.append(open).append(TextUtils.htmlEncode(matcher.group(group)).replace("\n", "</span>\n" + open)).append("</span>");
            }
            last = matcher.end();
        }
        return out.append(TextUtils.htmlEncode(source.substring(last))).toString();
    }
}
