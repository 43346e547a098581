package t3

/**
 * The lab-results SDK's settings that ProviderFactory builds its LabsSdkConfig from; the code reads
 * no member of it.
 */
class LabsSdkSettings
