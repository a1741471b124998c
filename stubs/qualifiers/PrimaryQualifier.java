// Stand-in for Firebase's @Background qualifier.
package qualifiers;

public @interface PrimaryQualifier {
}
