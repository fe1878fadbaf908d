package com.norsatia.ui.profile

/**
 * Типы категорий настроек
 */
enum class SettingsCategoryType {
    /**
     * Ordinal order matters if values are persisted or compared by position; append new types at
     * the end.
     */
    SIMPLE,
    NAVIGATION
}
