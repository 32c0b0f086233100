// Stand-in for the runtime's element creation data (the node's id and tag).
package io.dcloud.uniapp.interfaces

interface INodeData {
    val id: String
    val tagName: String
}
