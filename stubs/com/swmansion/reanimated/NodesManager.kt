// Stand-in for Reanimated's nodes manager type.
package com.swmansion.reanimated

class NodesManager
