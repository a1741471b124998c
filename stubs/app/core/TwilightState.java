// Stand-in for appcompat TwilightManager.TwilightState under the name the merged holder uses.
package app.core;

public class TwilightState {
}
