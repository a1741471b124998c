package app.reflect;

/**
 * The visibility modifier of a member.
 */
public enum ReflectVisibility {
	/**
	 * Declaration order fixes ordinal() and compareTo(), so reordering the constants changes both.
	 */
	PUBLIC,

	PROTECTED,

	INTERNAL,

	PRIVATE
}
