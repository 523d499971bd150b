/*
 * Builds the per-node annotator used for markdown text, plus helpers that turn phone numbers and
 * emails in a node into link annotations. internalMarkdownAnnotator remembers one annotate
 * function and returns it wrapped by Yc.n_2.a. The appendPhoneAndEmail overloads narrow in steps:
 * settings supply the style and uri handler, the handler becomes a listener, and the last overload
 * runs Linkify and adds the annotations.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import L.s_2

import Rc.b_2

import Rh.c_2

import Sh.a_2

import V0.O_2
import V0.d_2
import V0.h_2
import V0.i_2
import V0.u_2

import Yc.m_2
import Yc.y_2

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.C1_2
import androidx.compose.ui.platform.p0_2

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

import i1.w_2
import i1.x_2

/**
 * Appends line breaks, links phone numbers and emails and replaces Markdown images with `[inlineContent]`
 * annotations to be filled in later
 *
 * @see m_2
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun internalMarkdownAnnotator(
    typography: y_2,
    uriHandler: C1_2 = p0_2.r().current,
): m_2 {
    // Keyed on typography and uriHandler, so the same function survives recomposition and is
    // rebuilt only when either value changes.
    val annotate = remember(typography, uriHandler) {
        fun(
            markdownAnnotator: d_2.b_2,
            content: String,
            child: a_2,
        ): Boolean {
            // Only three node types are handled. Any other type falls through to return false.
            when (child.type) {
                Rh.d_2.q -> {
                    markdownAnnotator.append('\n')
                    return true
                }

                // Links get typography.h() as their style and open through uriHandler. This branch
                // still returns false after adding them.
                c_2.k -> {
                    markdownAnnotator.appendPhoneAndEmail(
                        content = content,
                        node = child,
                        style = typography.h(),
                        uriHandler = uriHandler,
                    )
                    return false
                }

                // p is given a u_2 whose line height comes from SMIDimens.Size.dp256. The index it
                // returns is handed to m afterwards.
                c_2.v -> {
                    val index = markdownAnnotator.p(
                        u_2(
                            lineHeight = w_2.a(
                                SMIDimens.Size.dp256,
                                x_2.b.b(),
                            ),
                        ),
                    )
                    // finally makes m(index) run even when the search or the append throws, so
                    // each call to p here is paired with m.
                    try {
                        // When no c_2.p node exists under the image, nothing is added between p
                        // and m, but the branch still returns true.
                        child.findChildOfTypeRecursive(c_2.p)
                            ?.let { element ->

                                // Inline content carrying the image url as its alternate text
                                s_2.a(markdownAnnotator, "MARKDOWN_IMAGE_URL", Zc.c_2.c(element, content))
                            }
                    } finally {
                        markdownAnnotator.m(index)
                    }

                    return true
                }
            }
            return false
        }
    }
    return Yc.n_2.a(annotate)
}

/**
 * Searches depth first, checking each child before its descendants and before later siblings. For
 * children [A, B], a match deep inside A wins over B matching itself. Returns null for a node with
 * no children or no match.
 */
private fun a_2.findChildOfTypeRecursive(type: Rh.a_2): a_2? {
    h().forEach { child ->
        if (child.type == type) {
            return child
        } else {
            child.findChildOfTypeRecursive(type)?.let { return it }
        }
    }
    return null
}

fun d_2.b_2.appendPhoneAndEmail(
    content: String,
    node: a_2,
    annotatorSettings: b_2,
) {
    appendPhoneAndEmail(
        content = content,
        node = node,
        style = annotatorSettings.f(),
        uriHandler = annotatorSettings.d(),
    )
}

fun d_2.b_2.appendPhoneAndEmail(
    content: String,
    node: a_2,
    style: O_2,
    uriHandler: C1_2,
) {
    // When the clicked annotation is an h_2.b_2 with a non-null c() value, that value goes to
    // uriHandler.openUri. Other annotations are ignored.
    appendPhoneAndEmail(
        content = content,
        node = node,
        style = style,
    ) { annotation ->
        (annotation as? h_2.b_2)?.c()?.let(uriHandler::openUri)
    }
}

fun d_2.b_2.appendPhoneAndEmail(
    content: String,
    node: a_2,
    style: O_2,
    linkInteractionListener: i_2,
) {
    // Runs of two or more whitespace characters collapse to one space before Linkify scans the
    // text, so "a\n\nb" becomes "a b".
    val rawText = Zc.c_2.c(node, content)
    val trimmedText = SpannableString.valueOf(rawText.replace(Regex("\\s{2,}"), " ")).apply {
        E1.b_2.b(
            this,
            Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS,
        )
    }
    // The node's text lands at the builder's current end, so span offsets are shifted by it.
    val offset = length
    // Each URLSpan yields one annotation over its range. begin is clamped to [0, length] and end
    // to [begin, length], so a range never inverts. With offset 10 and a span at 3..8, the
    // annotation covers 13..18.
    trimmedText.getSpans(0, trimmedText.length, URLSpan::class.java).forEach { span ->
        val begin = trimmedText.getSpanStart(span).coerceIn(0, trimmedText.length)
        val end = trimmedText.getSpanEnd(span).coerceIn(begin, trimmedText.length)

        a(
            h_2.b_2(
                span.url,
                style,
                linkInteractionListener,
            ),
            offset + begin,
            offset + end,
        )
    }
}
