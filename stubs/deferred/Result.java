// Stand-in for Firebase's Provider of a deferred component.
package deferred;

public class Result {
    public Object value;
}
