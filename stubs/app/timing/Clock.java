// Stand-in for the Firebase transport Clock under the name the copied clock uses.
package app.timing;

public interface Clock {
    long now();
}
