package anim;

/** Work run when an animation ends (AnimListener kind 0 runs it). */
public interface EndAction extends Runnable {
}
