package com.meldetor.provider.markdown.extension.mention;

import org.commonmark.node.CustomNode;

/**
 * Node representing mentions
 */
public class Mention extends CustomNode {
}
