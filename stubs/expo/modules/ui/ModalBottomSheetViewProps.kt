// Stand-in for Expo UI's modal bottom sheet props.
package expo.modules.ui

class ModalBottomSheetViewProps(val initialFullyExpanded: Boolean, val skipPartiallyExpanded: Boolean)
