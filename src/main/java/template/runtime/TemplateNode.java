/*
 * Abstract template object that subclasses must make usable as a Swing TreeNode.
 */
package template.runtime;

import javax.swing.tree.TreeNode;

public abstract class TemplateNode extends TemplateObject implements TreeNode {
}
