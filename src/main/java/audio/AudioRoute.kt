package audio

import android.telecom.CallAudioState

/** The audio routes a call can use, with their CallAudioState route bits. */
enum class AudioRoute(@JvmField val routeMask: Int) {
    SPEAKER(CallAudioState.ROUTE_SPEAKER),
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE)
}
