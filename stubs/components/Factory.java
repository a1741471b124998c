// Stand-in for Firebase ComponentFactory under the name the ktx executor factories use.
package components;

public interface Factory {
    Object create(image.ImageSource container);
}
