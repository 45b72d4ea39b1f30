// Stand-in for Voyager's stack events: what last changed a navigator's stack.
package cafe.adriel.voyager.core.stack

enum class StackEvent { Push, Replace, Pop, Idle }
