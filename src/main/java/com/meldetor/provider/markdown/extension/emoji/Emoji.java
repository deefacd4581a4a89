/*
 * A commonmark custom node type that adds no fields or behaviour.
 */
package com.meldetor.provider.markdown.extension.emoji;

import org.commonmark.node.CustomNode;

public class Emoji extends CustomNode {
}
