// Stand-in for the OM SDK's ScriptInjector (IAB Open Measurement SDK, served by no registry here): puts a script element with the given content into
// HTML, at the start of its head (or of its html element, or of the text when it has neither).
package com.iab.omid.library.adjoeio;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptInjector {
    private static final Pattern HEAD = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);

    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        if (scriptContent == null || scriptContent.isEmpty()) {
            throw new IllegalArgumentException("Script content cannot be empty");
        }
        if (html == null || html.isEmpty()) {
            throw new IllegalArgumentException("HTML cannot be empty");
        }
        String script = "<script type=\"text/javascript\">" + scriptContent + "</script>";
        Matcher matcher = HEAD.matcher(html);
        if (!matcher.find()) {
            matcher = HTML.matcher(html);
            if (!matcher.find()) {
                return script + html;
            }
        }
        return html.substring(0, matcher.end()) + script + html.substring(matcher.end());
    }
}
