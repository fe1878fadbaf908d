/*
 * Base for ChatMessageBarFragment. inject reaches the fragment's component through
 * GeneratedComponentManagerHolder and hands this fragment to its injector. Because injected turns
 * true before that call, a second call to inject does nothing, even one made during injection.
 */
package com.norsatia.ui.inbox.chat;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ChatMessageBarFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_ChatMessageBarFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_ChatMessageBarFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatMessageBarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChatMessageBarFragment(UnsafeCasts.<ChatMessageBarFragment>unsafeCast(this));
    }
  }
}
