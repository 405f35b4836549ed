package app.securitycode.settings

/**
 * Handed to SecurityCodeChecker by the settings module; the checker holds its expected hash itself
 * and calls nothing on it.
 */
class SettingsFactory
