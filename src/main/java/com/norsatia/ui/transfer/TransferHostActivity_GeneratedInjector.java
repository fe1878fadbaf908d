/*
 * The single call through which the component injects a TransferHostActivity.
 */
package com.norsatia.ui.transfer;

public interface TransferHostActivity_GeneratedInjector {
  void injectTransferHostActivity(TransferHostActivity transferHostActivity);
}
