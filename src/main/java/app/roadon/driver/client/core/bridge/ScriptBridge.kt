package app.roadon.driver.client.core.bridge

/**
 * The web view screen's bridge to the portal's scripts. The portal asks nothing of it yet, so it
 * has no members; WebViewModule gives each WebViewPresenter its own.
 */
class ScriptBridge
