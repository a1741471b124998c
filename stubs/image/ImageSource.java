// Stand-in for Firebase ComponentContainer under the name the ktx executor factories use.
package image;

public interface ImageSource {
    Object get(components.Qualified key);
}
