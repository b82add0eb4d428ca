/*
 * Subclasses PushReceiverService without adding or overriding anything, so all of its behaviour
 * comes from the parent.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc;

import push.PushReceiverService;

public class XK_PushReceiverService extends PushReceiverService {
}
